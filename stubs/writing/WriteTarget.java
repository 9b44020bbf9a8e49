// Stand-in for a library internal write target (k_2 case 17)
package writing;

public class WriteTarget {
    public Object writer;
    public Object key;
}
