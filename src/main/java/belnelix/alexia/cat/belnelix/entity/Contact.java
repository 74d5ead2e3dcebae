/*
 * Contact row that can also stand for a header or a footer in a list, told apart by tipo:
 * TIPO_HEADER is 0 and TIPO_FOOTER is -1. All fields except checked are fixed at construction.
 * checked is the only mutable state and starts false.
 */
package belnelix.alexia.cat.belnelix.entity;

public class Contact {

    public static final int TIPO_HEADER = 0;
    public static final int TIPO_FOOTER = -1;

    private final int tipo;
    private final String guidColectivo;
    private final String nombre;
    private final String guidCentro;
    private boolean checked;

    public Contact(int tipo, String guidColectivo, String nombre, String guidCentro) {
        this.tipo = tipo;
        this.guidColectivo = guidColectivo;
        this.nombre = nombre;
        this.guidCentro = guidCentro;
    }

    public int getTipo() {
        return tipo;
    }

    public String getGuidColectivo() {
        return guidColectivo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getGuidCentro() {
        return guidCentro;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
