/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/**
 * Where a component's CTF archive, named <code>&lt;component name&gt;.ctf</code>, is read from.
 */
public abstract class MWCtfSource {
    /**
     * @throws MWException when the archive isn't there; the message names where it looked
     */
    public abstract InputStream open(String componentName) throws MWException;
}
