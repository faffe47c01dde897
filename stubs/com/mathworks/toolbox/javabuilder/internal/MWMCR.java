/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: only the members that the
 * VelraVia component calls. Calls are handed on to GNU Octave's octave-cli.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A runtime for one component: the folder that its CTF archive was extracted to. Each call runs
 * octave-cli with that folder on Octave's path.
 */
public class MWMCR {
    private final File fFolder;
    private volatile boolean fDisposed;

    private MWMCR(File folder) {
        fFolder = folder;
    }

    /**
     * Extracts the archive from the options' CTF source into their extract location (the cache
     * when they have none).
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass, String componentName,
                                    String componentId, int[] version) throws MWException {
        MWCtfExtractLocation location = options.getExtractLocation();
        File folder = (location != null ? location : MWCtfExtractLocation.EXTRACT_TO_CACHE).getFolder(componentId);
        try (ZipInputStream zip = new ZipInputStream(options.getCtfSource().open(componentName))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new MWException("Cannot extract the CTF archive to " + folder + ": " + e.getMessage());
        }
        return new MWMCR(folder);
    }

    /**
     * Calls the signature's function with the rhs values; what it prints goes to System.out.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
        if (fDisposed) {
            throw new MWException("The runtime has been disposed");
        }
        if (!signature.fVarargin && rhs.size() > signature.fMaxInputs) {
            throw new MWException("Too many input arguments to " + signature.fFunctionName);
        }
        if (!signature.fVarargout && lhs.size() > signature.fMaxReturns) {
            throw new MWException("Too many output arguments from " + signature.fFunctionName);
        }
        StringJoiner call = new StringJoiner(", ", signature.fFunctionName + "(", ")");
        for (Object value : rhs) {
            call.add(toOctave(value));
        }
        try {
            Process octave = new ProcessBuilder("octave-cli", "--quiet", "--norc", "--eval",
                                                "addpath(" + toOctave(fFolder.getPath()) + "); " + call).start();
            octave.getInputStream().transferTo(System.out);
            String error = new String(octave.getErrorStream().readAllBytes());
            if (octave.waitFor() != 0) {
                // Octave 7 adds a line about exiting after the error itself: the first line is the error.
                throw new MWException(error.lines().findFirst().orElse("octave-cli failed"));
            }
        } catch (IOException e) {
            throw new MWException("Cannot run octave-cli: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new MWException("Interrupted while running octave-cli");
        }
    }

    /**
     * Calls the signature's function with each argument as a char value.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        invoke(new ArrayList<>(), Arrays.asList(args), signature);
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    /**
     * The runtime refuses calls from now on.
     */
    public void dispose() {
        fDisposed = true;
    }

    /**
     * Writes a value as Octave source: null as [], numbers, booleans, strings, and arrays of
     * numbers, their rows split by ';'.
     */
    private static String toOctave(Object value) throws MWException {
        if (value == null) {
            return "[]";
        }
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        if (value.getClass().isArray()) {
            StringJoiner elements = new StringJoiner(value.getClass().getComponentType().isArray() ? "; " : ", ", "[", "]");
            for (int i = 0; i < Array.getLength(value); i++) {
                elements.add(toOctave(Array.get(value, i)));
            }
            return elements.toString();
        }
        throw new MWException("Unsupported input type: " + value.getClass().getName());
    }
}
