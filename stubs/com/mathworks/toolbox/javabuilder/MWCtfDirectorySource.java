/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Reads the CTF archive from a folder.
 */
public class MWCtfDirectorySource extends MWCtfSource {
    private final String fDirectory;

    public MWCtfDirectorySource(String directory) {
        fDirectory = directory;
    }

    @Override
    public InputStream open(String componentName) throws MWException {
        File archive = new File(fDirectory, componentName + ".ctf");
        try {
            return new FileInputStream(archive);
        } catch (FileNotFoundException e) {
            throw new MWException("CTF archive not found: " + archive);
        }
    }
}
