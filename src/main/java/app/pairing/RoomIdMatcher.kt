/*
 * Predicate that accepts a RoomResponse only when its id equals the room id given at construction.
 */
package app.pairing

import com.jalrolix.vht.main.model.home.RoomResponse
import java.util.function.Predicate

class RoomIdMatcher(val roomId: String): Predicate<RoomResponse> {
    override fun test(roomResponse: RoomResponse): Boolean {
        return roomResponse.id == roomId
    }
}
