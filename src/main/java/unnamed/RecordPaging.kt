/*
 * Reads one page of records by handing the query straight to the client.
 */
package unnamed

object RecordPaging {
    fun readPage(client: RecordClient, query: RecordsQuery) = client.readRecords(query)
}
