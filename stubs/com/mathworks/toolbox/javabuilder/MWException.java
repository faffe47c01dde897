/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * An error raised by the runtime or by the MATLAB code it runs.
 */
public class MWException extends Exception {
    public MWException(String message) {
        super(message);
    }
}
