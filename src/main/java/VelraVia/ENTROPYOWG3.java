package VelraVia;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each instance owns one MATLAB Runtime handle. Live instances are kept in a static set so
 * disposeAllInstances can release any that were not disposed. The class lock guards the set.
 */
public class ENTROPYOWG3 extends MWComponentInstance<ENTROPYOWG3> {
    /**
     * Instances of the class that have not been disposed yet.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    /**
     * Signature of the VelraVia MATLAB function.
     */
    private static final MWFunctionSignature sVelraViaSignature =
        new MWFunctionSignature(/* max returns = */      0,
                                /* has varargout = */   false,
                                /* function name = */   "VelraVia",
                                /* max inputs = */      1,
                                /* has varargin = */    false);

    /**
     * Private constructor, which takes a single {@link MWMCR} argument. This
     * constructor is used by the public constructors of this class.
     * @param mcr {@link MWMCR} object encapsulating the lifetime and control of
     *            a MATLAB runtime instance
     * @throws MWException An error has occurred during the function call
     */
    private ENTROPYOWG3(MWMCR mcr) throws MWException {
        // If creating the runtime fails here, the exception propagates before registration, so the
        // set never holds a half-built instance.
        super(mcr);
        // add this to the set of open instances
        synchronized(ENTROPYOWG3.class) {
            // Registration takes the class lock because constructors may run on several threads
            // and HashSet is not thread-safe.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>ENTROPYOWG3</code> class using the
     * default component options. In order to pass in arguments and get return values, use
     * {@link #VelraVia(List,List)}.
     * @throws MWException An error has occurred during the function call
     */
    public ENTROPYOWG3() throws MWException {
        this(Entropy_OW_G3MCRFactory.newInstance());
    }

    /**
     * One directory serves both as the place the CTF archive is read from and as the place it is
     * extracted to.
     */
    private static MWComponentOptions getPathToComponentOptions(String path) {
        return new MWComponentOptions(new Object[] {
                                          new MWCtfExtractLocation(path),
                                          new MWCtfDirectorySource(path)
                                      });
    }

    /**
     * Constructs a new instance of the <code>ENTROPYOWG3</code> class whose CTF
     * archive is read from and extracted to the given directory. The
     * same functionality also can be accessed through the
     * {@link #VelraVia(List,List)},
     * and {@link #dispose} methods.
     * @param path Directory used as both the CTF source and the CTF extraction location.
     * @throws MWException An error has occurred during the function call
     */
    public ENTROPYOWG3(String path) throws MWException {
        this(Entropy_OW_G3MCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
     * Constructs a new instance of the <code>ENTROPYOWG3</code> class. The same
     * functionality also can be accessed through the {@link #VelraVia(List,List)},
     * and {@link #dispose} methods.
     * @param options Specifies options to the MATLAB Runtime.
     * @throws MWException An error has occurred during the function call
     */
    public ENTROPYOWG3(MWComponentOptions options) throws MWException {
        this(Entropy_OW_G3MCRFactory.newInstance(options));
    }

    /**
     * Frees the native resources associated with this object.
     */
    @Override
    public void dispose() {
        // The finally block removes the instance from the set even when releasing the runtime
        // throws, so disposeAllInstances does not visit it again.
        try {
            super.dispose();
        } finally {
            synchronized(ENTROPYOWG3.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Invokes the main function of the MATLAB application represented
     * by this class.
     * @param args Array of strings to use as arguments to the MATLAB application.
     */
    public static void main(String[] args) {
        // This runtime is never added to sInstances, so disposeAllInstances does not reach it; it
        // is disposed here once runMain returns.
        try {
            MWMCR mcr = Entropy_OW_G3MCRFactory.newInstance();
            mcr.runMain( sVelraViaSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            // Any Throwable, including an Error, is printed and not rethrown.
            t.printStackTrace();
        }
    }

    /**
     * Frees the native resource associated with all object instances
     */
    public static void disposeAllInstances()
    {
        // The class lock is held across each dispose call. dispose takes the same lock again,
        // which works because Java monitors are reentrant.
        synchronized(ENTROPYOWG3.class) {
            // iterate over a copy, since dispose() removes the instance from the set
            for (Disposable d : new ArrayList<>(sInstances)) {
                d.dispose();
            }
            sInstances.clear();
        }
    }

    /**
     * Provides the interface for calling the <code>VelraVia</code> MATLAB
     * function where the lhs arguments are a {@link List}
     * of outputs and the rhs arguments are a {@link List}
     * of inputs. For more parameter information, see the
     * MATLAB Compiler documentation.
     * <p>
     * Note: This method is an alternative to
     * the main VelraVia method when
     * the number of return arguments is not fixed or the input arguments
     * contain unsupported data types.
     * <p>
     * The following are unsupported data types and need to use {@link
     * #VelraVia( Object[],
     * Object[]) } or {@link #VelraVia( Object... ) }:
     * <ul>
     *    <li> {@link java.lang.String} - converts to {@link com.mathworks.toolbox.javabuilder.MWCharArray}
     *                                    and cannot be provided as a non-leading element in a
     *                                    cell array, for example, as an element in
     *                                    {@link MWCellArray} or in {@link MWStructArray}
     *    <li> {@link java.util.Map} - data type can only be converted to a {@link MWStructArray}
     * </ul>     * @param lhs Array in which to place output arguments.
     * @see java.util.List
     * @see com.mathworks.toolbox.javabuilder.MWCharArray
     * @see com.mathworks.toolbox.javabuilder.MWCellArray
     * @see com.mathworks.toolbox.javabuilder.MWStructArray
     * @throws MWException An error has occurred during the function call
     */
    public void VelraVia(List lhs, List rhs) throws MWException {
        // The lists go straight to the runtime, and any outputs are written into lhs. The
        // signature declares no return values and at most one input.
        fMCR.invoke(lhs, rhs, sVelraViaSignature);
    }

    /**
     * Provides the interface for calling the <code>VelraVia</code> MATLAB
     * function where the lhs arguments are a {@link} java.lang.Object[]
     * of outputs and the rhs arguments are a {@link} java.lang.Object[]
     * of inputs. For more parameter information, see the
     * MATLAB Compiler documentation.
     * <p>
     * Note: This method is an alternative to
     * the main VelraVia method when
     * the number of return arguments is not fixed or the input arguments
     * contain unsupported data types.
     * <p>
     * The following are unsupported data types and need to use {@link
     * #VelraVia( Object[],
     * Object[]) } or {@link #VelraVia( Object... ) }:
     * <ul>
     *    <li> {@link java.lang.String} - converts to {@link com.mathworks.toolbox.javabuilder.MWCharArray}
     *                                    and cannot be provided as a non-leading element in a
     *                                    cell array, for example, as an element in
     *                                    {@link MWCellArray} or in {@link MWStructArray}
     *    <li> {@link java.util.Map} - data type can only be converted to a {@link MWStructArray}
     * </ul>     * @param lhs Array in which to place output arguments.
     * @param rhs Array containing input arguments.
     * @see java.util.List
     * @see com.mathworks.toolbox.javabuilder.MWCharArray
     * @see com.mathworks.toolbox.javabuilder.MWCellArray
     * @see com.mathworks.toolbox.javabuilder.MWStructArray
     * @throws MWException An error has occurred during the function call
     */
    public void VelraVia(Object[] lhs, Object[] rhs) throws MWException {
        // Arrays.asList wraps the arrays without copying them, so outputs the runtime stores land
        // in lhs itself. The list has a fixed size, so it cannot grow past lhs.length.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sVelraViaSignature);
    }

    /**
     * Provides the interface for calling the <code>VelraVia</code> MATLAB
     * function where the lhs arguments are a {@link} java.lang.Object[]
     * of outputs and the rhs arguments are a variable number of {@link}
     * java.lang.Object[] of inputs. For more parameter information, see the
     * MATLAB Compiler documentation.
     * <p>
     * Note: This method is an alternative to
     * the main VelraVia method when
     * the number of return arguments is not fixed or the input arguments
     * contain unsupported data types.
     * <p>
     * The following are unsupported data types and need to use {@link
     * #VelraVia( Object[],
     * Object[]) } or {@link #VelraVia( Object... ) }:
     * <ul>
     *    <li> {@link java.lang.String} - converts to {@link com.mathworks.toolbox.javabuilder.MWCharArray}
     *                                    and cannot be provided as a non-leading element in a
     *                                    cell array, for example, as an element in
     *                                    {@link MWCellArray} or in {@link MWStructArray}
     *    <li> {@link java.util.Map} - data type can only be converted to a {@link MWStructArray}
     * </ul>
     * @param rhs Variable number of input arguments.
     * @see java.util.List
     * @see com.mathworks.toolbox.javabuilder.MWCharArray
     * @see com.mathworks.toolbox.javabuilder.MWCellArray
     * @see com.mathworks.toolbox.javabuilder.MWStructArray
     * @return Array of outputs.
     * @throws MWException An error has occurred during the function call
     */
    public Object[] VelraVia(Object... rhs) throws MWException {
        // The signature declares zero return values, so an empty output array is passed in and
        // returned as it is.
        Object[] lhs = {};
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sVelraViaSignature),
                    sVelraViaSignature);
        return lhs;
    }
}
