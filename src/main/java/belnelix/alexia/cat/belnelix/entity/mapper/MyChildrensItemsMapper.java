/*
 * Converts the domain children into MyChildrensItems in the same order, copying guid and image URL
 * and turning each color string into an int.
 */
package belnelix.alexia.cat.belnelix.entity.mapper;

import belnelix.alexia.cat.belnelix.entity.Child;
import belnelix.alexia.cat.belnelix.entity.MyChildrensItems;
import belnelix.alexia.cat.domain.entity.ChildDomain;
import belnelix.alexia.cat.domain.entity.MyChildrensItemsDomain;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class MyChildrensItemsMapper {

    public MyChildrensItems transform(MyChildrensItemsDomain domain) {
        List<Child> children = new ArrayList<>();
        for (ChildDomain child : domain.getChildren()) {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // otherwise, which aborts the whole transform.
            children.add(new Child(child.getGuid(), child.getImageUrl(), Color.parseColor(child.getColor())));
        }
        return new MyChildrensItems(children);
    }
}
