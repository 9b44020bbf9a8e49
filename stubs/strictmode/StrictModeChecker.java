// Stand-in for androidx.fragment internal FragmentStrictMode statics (p_2 case 4)
package strictmode;

public class StrictModeChecker {
    public static StrictPolicy defaultPolicy;
}
