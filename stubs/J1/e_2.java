// Stand-in for a library internal field-descriptor builder (FieldDescriptor.builderFor)
package J1;

public class e_2 {
    public e_2(int kind, Object name) {
    }
}
