/*
 * Tests the ENTROPYOWG3 component through each way of calling it: main, the VelraVia overloads,
 * the constructors that take a folder or options, and disposal. Console output is captured by
 * printed and compared as text. Errors are checked either as thrown MWException or as printed
 * messages.
 */
package VelraVia;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ENTROPYOWG3Test {
    /**
     * Like Runnable, but it may throw checked exceptions, so lambdas that call
     * MWException-throwing methods compile.
     */
    private interface Job {
        void run() throws Exception;
    }

    /**
     * What the job prints to System.out and System.err.
     */
    private static String printed(Job job) throws Exception {
        // Keeps the original streams so that finally restores them even when the job throws.
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        // Runs after setOut, so stderr joins the same buffer instead of the old console.
        System.setErr(System.out);
        try {
            job.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString();
    }

    @Test
    void mainPrintsTheEntropyOrTheTooManyInputsError() throws Exception {
        assertEquals("1.75\n", printed(() -> ENTROPYOWG3.main(new String[] {"[1 1 2 4]"})));
        // With two arguments, main prints the too-many-inputs error rather than throwing it.
        assertTrue(printed(() -> ENTROPYOWG3.main(new String[] {"1", "2"})).contains("Too many input arguments"));
    }

    @Test
    void eachCallFormReachesTheFunction() throws Exception {
        ENTROPYOWG3 component = new ENTROPYOWG3();
        assertEquals("1.75\n1\n0\n", printed(() -> {
            // List form, with an empty output list and one input.
            component.VelraVia(new ArrayList<>(), List.of(new double[] {1, 1, 2, 4}));
            component.VelraVia(new Object[0], new Object[] {new int[][] {{1, 0}, {1, 0}}});
            // Varargs form asking for no outputs: it returns an empty array, while the function
            // still prints.
            assertEquals(0, component.VelraVia(5).length);
        }));
        // Requesting one output throws.
        assertThrows(MWException.class, () -> component.VelraVia(new Object[1], new Object[] {1}));
        assertThrows(MWException.class, () -> component.VelraVia(1, 2));
        // With no input, the function's own error reaches the message.
        assertTrue(assertThrows(MWException.class, component::VelraVia).getMessage().contains("'x' undefined"));
        component.dispose();
    }

    @Test
    void pathConstructorReadsTheArchiveFromItsFolder(@TempDir Path folder) throws Exception {
        // The empty folder holds no archive, so construction fails.
        assertThrows(MWException.class, () -> new ENTROPYOWG3(folder.toString()));
        Files.copy(ENTROPYOWG3.class.getResourceAsStream("VelraVia.ctf"), folder.resolve("VelraVia.ctf"));
        ENTROPYOWG3 component = new ENTROPYOWG3(folder.toString());
        assertEquals("1\n", printed(() -> component.VelraVia(new double[] {1, 1})));
        component.dispose();
    }

    @Test
    void optionsWithoutASourceGetTheClassPathArchive(@TempDir Path folder) throws Exception {
        MWComponentOptions options = new MWComponentOptions(new Object[] {new MWCtfExtractLocation(folder.toString())});
        ENTROPYOWG3 component = new ENTROPYOWG3(options);
        // The caller's options stay without a source.
        assertNull(options.getCtfSource());
        assertTrue(Files.exists(folder.resolve("VelraVia.m")));
        assertEquals("1\n", printed(() -> component.VelraVia(new double[] {1, 1})));
        component.dispose();
    }

    @Test
    void disposedInstancesRefuseCalls() throws Exception {
        ENTROPYOWG3 first = new ENTROPYOWG3(), second = new ENTROPYOWG3(), third = new ENTROPYOWG3();
        first.dispose();
        assertThrows(MWException.class, () -> first.VelraVia(1));
        // Also disposes instances that were never disposed one by one.
        ENTROPYOWG3.disposeAllInstances();
        assertThrows(MWException.class, () -> second.VelraVia(1));
        assertThrows(MWException.class, () -> third.VelraVia(1));
    }
}
