/*
 * Package-private final class whose six methods each return null and read none of their arguments.
 * No stream, permission, exception or signed object ever comes out of it. Two of the methods are
 * synchronized, so calls to them on the same instance wait on the instance's monitor one after
 * another.
 */
package qualatra.pages;

final class StreamFactory {
	private ReflectiveOperationException reflectError;
	protected java.nio.CharBuffer charBuf;
    /**
     * Every instance starts with the same literal, and any class in the package can change it
     * because it is not final.
     */
    public java.lang.String token = "X19fTWh0ZlNqUFJCUGE=";

	public StreamFactory() {}

	public java.io.IOException ioError(){
		return null;
	}

	public synchronized java.lang.UnsupportedOperationException unsupportedOp() {
		return null;
	};

	public final java.io.FileInputStream openStream(java.time.Year year, java.lang.Short shortValue, java.util.HashMap hashMap, java.lang.ClassLoader classLoader, java.security.AlgorithmParametersSpi algorithmParametersSpi) {
		return null;
	};

	public NumberFormatException numberError() {
		return null;
    }

	public synchronized java.security.AllPermission permissionFor(java.lang.Long longValue, java.lang.InstantiationError instantiationError, java.text.DateFormatSymbols dateFormatSymbols) {
		return null;
	};

	public java.security.SignedObject signObject(java.io.PipedReader pipeReader, java.security.KeyManagementException keyError, java.io.ObjectInputStream objectInput, java.security.AlgorithmParameterGenerator algorithmParameterGenerator) {
		return null;
	}
}
