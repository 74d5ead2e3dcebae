/*
 * Immutable file entry: a title, a date kept as an unparsed string, an int typeFile code and a
 * url. All four are set once in the constructor and only read afterwards.
 */
package belnelix.alexia.cat.belnelix.entity;

public class FileItem {

    private final String title;
    private final String stringDate;
    private final int typeFile;
    private final String url;

    public FileItem(String title, String stringDate, int typeFile, String url) {
        this.title = title;
        this.stringDate = stringDate;
        this.typeFile = typeFile;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getStringDate() {
        return stringDate;
    }

    public int getTypeFile() {
        return typeFile;
    }

    public String getUrl() {
        return url;
    }
}
