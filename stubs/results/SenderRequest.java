// Stand-in for androidx.activity internal IntentSenderRequest (IntentSenderRequestContract)
package results;

import java.io.Serializable;

public class SenderRequest implements Serializable {
}
