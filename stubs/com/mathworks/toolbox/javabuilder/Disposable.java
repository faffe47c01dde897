/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Something that holds runtime resources until it is disposed.
 */
public interface Disposable {
    void dispose();
}
