/*
 * Whatever T is, every element must be a SelroNiaDefault, since both arguments are cast before
 * their type values go to compareValues.
 */
package app.selronia.home

import com.jalrolix.vht.main.model.smart_scene.SelroNiaDefault

/**
 * Orders default scenes by their type.
 */
class SceneDefaultComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SelroNiaDefault).type, (o2 as SelroNiaDefault).type)
    }
}
