/*
 * Builds MATLAB runtime instances for the VelraVia component, filling in the default class-loader
 * CTF source whenever the caller's options name none.
 */
package VelraVia;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * <i>INTERNAL USE ONLY</i>
 */

public class Entropy_OW_G3MCRFactory
{
   
    private static final String sComponentId = "Entropy_OW_G_B9107C1A2CD1BABF417D5D822C91F2F9";
   
    private static final String sComponentName = "VelraVia";
   
    private Entropy_OW_G3MCRFactory()
    {
        // Never called.
    }
    
    /**
     * Defaults extract the CTF archive to the cache and read it through this factory class's class
     * loader.
     */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            new Object[] {
                MWCtfExtractLocation.EXTRACT_TO_CACHE,
                new MWCtfClassLoaderSource(Entropy_OW_G3MCRFactory.class)
            }
        );
    
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // A new options object is built from the caller's and given the default class-loader
        // source, so setCtfSource is never called on the argument itself.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, 
            Entropy_OW_G3MCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[]{8,3,0}
        );
    }
    
    
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
