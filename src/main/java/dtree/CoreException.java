package dtree;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * An exception that carries a {@link Status}.
 * 
 * @see Status
 */
public class CoreException extends Exception
{
    private Status status;

    /**
     * Creates an exception for the given status.
     */
    public CoreException(Status status)
    {

        // status must be non-null, since its message is read here.
        super(status.getMessage());
        this.status =  status;
    }
    
    /**
	 * Returns the exception of the status.
	 * 
	 * @return the cause object
	 */
	public Throwable getCause() {
		// Returns the status's exception rather than any cause set on this exception.
		return status.getException();
	
	}

    /**
     * Returns the status object held onto by the exception.
     */

    public final Status getStatus()
    {
        return status;
    }

    /**
     * Prints this exception and its stack trace to the standard error
     * stream.
     */
    public void printStackTrace()
    {

        // Routed through the PrintStream overload, so the status is printed too.
        printStackTrace(System.err);
    }

    /**
     * Prints this exception, its stack trace and its status to the specified print
     * stream.
     */
    public void printStackTrace(PrintStream output)
    {

        // Locking the stream keeps the trace and status together when other writers lock the same
        // stream.
        synchronized (output)
        {

            super.printStackTrace(output);
            StatusPrinter.print(status, output);
        }
    }

    /**
     * Prints this exception, its stack trace and its status to the specified print
     * writer.
     */
    public void printStackTrace(PrintWriter output)
    {

        synchronized (output)
        {

            super.printStackTrace(output);
            StatusPrinter.print(status, output);
        }
    }
}
