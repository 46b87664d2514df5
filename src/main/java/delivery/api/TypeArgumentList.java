/*
 * Raw ArrayList that also implements m_2, whose lookup and remove-by-object methods first reject
 * any argument that is not an n_2 and only then delegate to ArrayList. Because null is never an
 * n_2 instance, contains(null) and remove(null) return false and indexOf(null) returns -1, even if
 * null was added.
 */
package delivery.api;

import delivery.api.m_2;
import delivery.api.n_2;

import java.util.ArrayList;

public final class TypeArgumentList extends ArrayList implements m_2 {
    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof n_2)) {
            return false;
        }
        return super.contains((n_2) obj);
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof n_2)) {
            return -1;
        }
        return super.indexOf((n_2) obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof n_2)) {
            return -1;
        }
        return super.lastIndexOf((n_2) obj);
    }

    @Override
    public boolean remove(Object obj) {
        if (!(obj instanceof n_2)) {
            return false;
        }
        return super.remove((n_2) obj);
    }

    public TypeArgumentList(final int initialCapacity) {
        super(initialCapacity);
    }
}
