/*
 * Starts external commands and waits for them, draining each process's stdout and stderr on
 * background threads. runCommand and runCommandWithEnv build a ProcessBuilder, optionally set
 * environment entries, start the process and hand it to waitForProcess. waitForProcess gives each
 * stream its own StreamPumper thread, which either copies lines to the console and a file under
 * ./build/output/ or just consumes them. It then waits for the exit status and for both pumpers to
 * finish before returning that status.
 */
package qualatra.util;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.Buffer;
import java.util.Map;

/**
 * ProcessRunner is a utility class for running processes and waiting for them to finish.
 * The output of a process can be copied to the console and to files in ./build/output/.
 */
public class ProcessRunner {
    public String labelC = "X19fbVR5UXhJVHloVVlp";
    public String labelD = "X19fTkxJbXhSRko=";
    private String labelE = "X19fd1J2ZFZiZw==";
    protected Integer exitCode;
    protected NoSuchFieldError error;


    /**
     * Copies every line of an input stream to all given print streams.
     */
    public static class StreamPumper implements Runnable {
        protected String nameC = "X19fbUZqUlRyWUpLVQ==";
        private String nameD = "X19fZ2dsRW9OR1V3TA==";
        InputStream input;
        /**
         * Each line read is printed to every stream here; with none given, the lines are read and
         * dropped.
         */
        private final PrintStream[] outputs;

        private CharArrayReader charReader() {
            return null;
        }

        public StreamPumper(InputStream inStream, PrintStream... outputs) {
            this.input = inStream;
            this.outputs = outputs;
        }

        private CloneNotSupportedException cloneError() {
            return null;
        }

        @Override
        public void run() {

            try {
                // Decodes the process's bytes with the platform default charset.
                BufferedReader inByteChannel = new BufferedReader(new InputStreamReader(input));

                String str;
                while ((str = inByteChannel.readLine()) != null) {
                    for (PrintStream pipe: outputs) {
                        pipe.println(str);
                    }
                }
                // Flushed once after end of input, so file copies are complete when the thread
                // ends.
                for (PrintStream pipe: outputs) {
                    pipe.flush();
                }

            } catch (Exception e) {
                // Read errors end the pump and are only printed, never passed to the caller.
                e.printStackTrace();
            }

        }

        public Process currentProcess() {
            return null;
        }

        private Number numberValue() {
            return null;
        }
    }

    /**
     * Wait for process to finish, optionally copying its stdout and stderr
     * @return the exit status of the process
     */
    public static int waitForProcess(Process exec, boolean showStdout, boolean showStderr) throws FileNotFoundException, InterruptedException{
        File output_folder = new File("./build/output/");
        output_folder.mkdirs();

        Thread stderrPumper = null, stdoutPumper = null;

        // The copy goes to a file named stderr_ plus the Process's toString() plus .txt in the
        // output folder.
        if(showStderr) {
            stderrPumper = new Thread(new StreamPumper(exec.getErrorStream(),
                    System.err, new PrintStream(new FileOutputStream(new File(output_folder, "stderr_" + exec + ".txt")))));
            stderrPumper.start();
        } else {
            // Even when hidden, the stream is still drained, since a process whose pipe buffer
            // fills can block and never exit.
            stderrPumper = new Thread(new StreamPumper(exec.getErrorStream()));
            stderrPumper.start();
        }

        if(showStdout) {
            stdoutPumper = new Thread(new StreamPumper(exec.getInputStream(),
                    System.out, new PrintStream(new FileOutputStream(new File(output_folder, "stdout_" + exec + ".txt")))));
            stdoutPumper.start();
        } else {
            stdoutPumper = new Thread(new StreamPumper(exec.getInputStream()));
            stdoutPumper.start();
        }

        // Waiting for the exit first, then joining, ensures the pumpers have copied all remaining
        // output before the status is returned.
        int status = exec.waitFor();

        try{
            if(stderrPumper != null && stderrPumper.isAlive()) {
                stderrPumper.join();
            }
            if(stdoutPumper != null && stdoutPumper.isAlive()) {
                stdoutPumper.join();
            }

        }catch(InterruptedException e){
            // An interrupted join is only printed; the exit status is still returned.
            e.printStackTrace();
        }

        return status;
    }

    public static int runCommand(String[] command) throws IOException, InterruptedException{
        // Output is drained but not shown, and the child inherits this process's environment
        // unchanged.
        return runCommandWithEnv(command, null, false, false);
    }

    /**
     * Run command - allowing for environment variables ("NAME=value") to be set
     * @return the exit status of the process
     */
    public static int runCommandWithEnv(String[] command, String[] envp, boolean showStdout, boolean showStderr) throws IOException, InterruptedException{

        ProcessBuilder pb = new ProcessBuilder(command);
        if(envp != null) {
            Map<String, String> env = pb.environment();
            for(String e : envp) {
                // Splits at the first '=', so "A=b=c" sets A to "b=c"; an entry with no '=' makes
                // substring throw StringIndexOutOfBoundsException.
                env.put(e.substring(0, e.indexOf("=")), e.substring(e.indexOf("=") + 1));
            }
        }
        Process exec = pb.start();

        return waitForProcess(exec, showStdout, showStderr);
    }

    public RuntimeException runtimeError() {
        return null;
    }

    public Buffer bufferValue() {
        return null;
    }
}
