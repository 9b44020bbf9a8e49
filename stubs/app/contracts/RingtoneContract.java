// Stand-in for Kotlin runtime internal two-argument function type (DataStoreProperty.invoke)
package app.contracts;

public interface RingtoneContract {
    Object invoke(Object first, Object second);
}
