/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/**
 * Reads the CTF archive as a class-path resource beside the given class.
 */
public class MWCtfClassLoaderSource extends MWCtfSource {
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> c) {
        fClass = c;
    }

    @Override
    public InputStream open(String componentName) throws MWException {
        InputStream in = fClass.getResourceAsStream(componentName + ".ctf");
        if (in == null) {
            throw new MWException("CTF archive not found on the class path: "
                                  + fClass.getPackageName().replace('.', '/') + "/" + componentName + ".ctf");
        }
        return in;
    }
}
