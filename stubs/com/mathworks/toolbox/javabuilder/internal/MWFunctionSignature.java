/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Name and argument counts of a MATLAB function.
 */
public class MWFunctionSignature {
    final int fMaxReturns;
    final boolean fVarargout;
    final String fFunctionName;
    final int fMaxInputs;
    final boolean fVarargin;

    public MWFunctionSignature(int maxReturns, boolean varargout, String functionName, int maxInputs,
                               boolean varargin) {
        fMaxReturns = maxReturns;
        fVarargout = varargout;
        fFunctionName = functionName;
        fMaxInputs = maxInputs;
        fVarargin = varargin;
    }
}
