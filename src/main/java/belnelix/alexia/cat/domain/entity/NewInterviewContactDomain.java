/*
 * Immutable contact entry as parsed by NewInterviewContactsBO, where guidColectivo and nombre are
 * required and rol and foto become empty strings when the server omits them.
 */
package belnelix.alexia.cat.domain.entity;

public class NewInterviewContactDomain {

    private final String guidColectivo;
    private final String nombre;
    private final String rol;
    private final String foto;

    public NewInterviewContactDomain(String guidColectivo, String nombre, String rol, String foto) {
        this.guidColectivo = guidColectivo;
        this.nombre = nombre;
        this.rol = rol;
        this.foto = foto;
    }

    public String getGuidColectivo() {
        return guidColectivo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getRol() {
        return rol;
    }

    public String getFoto() {
        return foto;
    }
}
