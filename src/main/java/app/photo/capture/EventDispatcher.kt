/*
 * Turns a kind code into a no-argument callback that sends one fixed event per call; kinds 0 to 4
 * each pick their own event, and any other kind sends SixthEvent.
 */
package app.photo.capture

class EventDispatcher(
    val events: EventChannel,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> events.send(NoneEvent)
            1 -> events.send(SecondEvent)
            2 -> events.send(ThirdEvent)
            3 -> events.send(FourthEvent)
            4 -> events.send(FifthEvent)
            else -> events.send(SixthEvent)
        }
    }
}
