// Stand-in for javax.rmi.PortableRemoteObject (left the JDK with java.corba; no registry serves it):
// objects looked up here live in the same JVM, so narrowing is a checked cast.
package javax.rmi;

public class PortableRemoteObject {
    public static Object narrow(Object narrowFrom, Class narrowTo) throws ClassCastException {
        if (narrowFrom == null || narrowTo.isInstance(narrowFrom)) {
            return narrowFrom;
        }
        throw new ClassCastException(narrowFrom.getClass().getName() + " is not a " + narrowTo.getName());
    }
}
