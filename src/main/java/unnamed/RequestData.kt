package unnamed

/** The request a record stream serves. */
class RequestData
