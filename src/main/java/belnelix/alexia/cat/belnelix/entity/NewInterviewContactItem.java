/*
 * Immutable contact item carrying guidColectivo, nombre, rol, a photo URL and an int type.
 * Equality and hashing use guidColectivo alone. Two items with the same guidColectivo therefore
 * count as equal in sets and maps, even when every other field differs.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.Objects;

public class NewInterviewContactItem {

    private final String guidColectivo;
    private final String nombre;
    private final String rol;
    private final String photoUrl;
    private final int type;

    public NewInterviewContactItem(String guidColectivo, String nombre, String rol, String photoUrl, int type) {
        this.guidColectivo = guidColectivo;
        this.nombre = nombre;
        this.rol = rol;
        this.photoUrl = photoUrl;
        this.type = type;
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

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals treats two null guidColectivo values as equal.
        return o instanceof NewInterviewContactItem && Objects.equals(guidColectivo, ((NewInterviewContactItem) o).guidColectivo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(guidColectivo);
    }
}
