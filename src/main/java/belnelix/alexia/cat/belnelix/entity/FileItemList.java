/*
 * Read-only wrapper over a list of FileItem. getFile indexes straight into the list, so positions
 * must lie between 0 and size() - 1.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.List;

public class FileItemList {

    private final List<FileItem> files;

    public FileItemList(List<FileItem> files) {
        this.files = files;
    }

    public FileItem getFile(int position) {
        return files.get(position);
    }

    public int size() {
        return files.size();
    }
}
