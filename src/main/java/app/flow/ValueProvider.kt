/*
 * Contract that maps any nullable input to a Flow of nullable values.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

interface ValueProvider {
    fun provide(data: Any?): Flow<Any?>
}
