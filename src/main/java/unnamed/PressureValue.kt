package unnamed

/** A pressure in millimetres of mercury. */
class PressureValue(val millimetersOfMercury: Double)
