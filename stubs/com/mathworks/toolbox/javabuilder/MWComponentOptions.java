/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's CTF archive is read from and where it is extracted to.
 */
public class MWComponentOptions {
    private MWCtfSource fCtfSource;
    private MWCtfExtractLocation fExtractLocation;

    /**
     * @param options {@link MWCtfSource} and {@link MWCtfExtractLocation} objects, in any order
     */
    public MWComponentOptions(Object[] options) {
        for (Object option : options) {
            if (option instanceof MWCtfSource) {
                fCtfSource = (MWCtfSource) option;
            } else if (option instanceof MWCtfExtractLocation) {
                fExtractLocation = (MWCtfExtractLocation) option;
            }
        }
    }

    public MWComponentOptions(MWComponentOptions other) {
        fCtfSource = other.fCtfSource;
        fExtractLocation = other.fExtractLocation;
    }

    public MWCtfSource getCtfSource() {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource source) {
        fCtfSource = source;
    }

    public MWCtfExtractLocation getExtractLocation() {
        return fExtractLocation;
    }
}
