/*
 * Remote-callable contract: a varargs VelraVia call returning an output array, and dispose; both
 * may throw RemoteException.
 */
package VelraVia;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * <i>INTERNAL USE ONLY</i>
 */

public interface ENTROPYOWG3Remote extends Poolable {
    Object[] VelraVia(Object... rhs) throws RemoteException;
    void dispose() throws RemoteException;
}
