/*
 * Mutable holder for the six String values of a new interview request: guidAlumno, guidColectivo,
 * nombreProfesor, guidHorario, fechaHorario and nota, filled one by one through setters. It
 * implements Parcelable so an instance can travel in an Intent or a Bundle. writeToParcel writes
 * the six strings, the Parcel constructor reads them back, and CREATOR rebuilds instances for the
 * framework.
 */
package belnelix.alexia.cat.belnelix.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewInterviewModel implements Parcelable {

    private String guidAlumno;
    private String guidColectivo;
    private String nombreProfesor;
    private String guidHorario;
    private String fechaHorario;
    private String nota;

    /**
     * The no-argument constructor leaves every field null until setters fill them.
     */
    public NewInterviewModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side but not the other shifts every later value into the wrong
     * field.
     */
    protected NewInterviewModel(Parcel in) {
        guidAlumno = in.readString();
        guidColectivo = in.readString();
        nombreProfesor = in.readString();
        guidHorario = in.readString();
        fechaHorario = in.readString();
        nota = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guidAlumno);
        dest.writeString(guidColectivo);
        dest.writeString(nombreProfesor);
        dest.writeString(guidHorario);
        dest.writeString(fechaHorario);
        dest.writeString(nota);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<NewInterviewModel> CREATOR = new Creator<NewInterviewModel>() {
        @Override
        public NewInterviewModel createFromParcel(Parcel in) {
            return new NewInterviewModel(in);
        }

        @Override
        public NewInterviewModel[] newArray(int size) {
            return new NewInterviewModel[size];
        }
    };

    public String getGuidAlumno() {
        return guidAlumno;
    }

    public void setGuidAlumno(String guidAlumno) {
        this.guidAlumno = guidAlumno;
    }

    public String getGuidColectivo() {
        return guidColectivo;
    }

    public void setGuidColectivo(String guidColectivo) {
        this.guidColectivo = guidColectivo;
    }

    public String getNombreProfesor() {
        return nombreProfesor;
    }

    public void setNombreProfesor(String nombreProfesor) {
        this.nombreProfesor = nombreProfesor;
    }

    public String getGuidHorario() {
        return guidHorario;
    }

    public void setGuidHorario(String guidHorario) {
        this.guidHorario = guidHorario;
    }

    public String getFechaHorario() {
        return fechaHorario;
    }

    public void setFechaHorario(String fechaHorario) {
        this.fechaHorario = fechaHorario;
    }

    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }
}
