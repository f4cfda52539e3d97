/*
 * Turns a lazy-list index into a content type by passing items.get(index) to contentType.
 * SelectDriverListView pairs it with NullProfessionalItemKey, so every professional row gets a
 * null type.
 */
package app.driver.view;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfessionalItemContentType extends Lambda implements Function1 {
    final Function1 contentType;
    final List items;

    public ProfessionalItemContentType(Function1 contentType, List items) {
        super(1);
        this.contentType = contentType;
        this.items = items;
    }

    public final Object invoke(int index) {
        // An index outside items throws IndexOutOfBoundsException from List.get.
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
