/*
 * Maps an index to the adapter's current string. An index outside currentList throws.
 */
package app.audiorecord.di

import kotlin.jvm.internal.Lambda

class ItemTextLambda(private val adapter: StringSelectAdapter) : Lambda<CharSequence>(1),
    Function1<Int, CharSequence> {
    override fun invoke(index: Int): CharSequence {
        return adapter.currentList[index]
    }
}
