// Stand-in for androidx DataStore internal Preferences (type of the preferences island's lambdas)
package preferences;

public class Preferences {
}
