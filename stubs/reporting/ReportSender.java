// Stand-in for Firebase datatransport internal forced sender (p_2 default case)
package reporting;

import transport.EventTransport;

public class ReportSender {
    public EventTransport transport;
}
