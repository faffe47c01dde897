/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * The folder that a component's CTF archive is extracted to.
 */
public class MWCtfExtractLocation {
    /**
     * A folder under java.io.tmpdir named by the component id.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fDirectory;

    public MWCtfExtractLocation(String directory) {
        fDirectory = directory;
    }

    public File getFolder(String componentId) {
        return fDirectory != null ? new File(fDirectory) : new File(System.getProperty("java.io.tmpdir"), componentId);
    }
}
