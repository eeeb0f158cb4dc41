package dtree;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Prints a status, its code and message, to a stream or writer.
 */
final class StatusPrinter {

	static void print(Status status, PrintStream output) {
		output.println("Status " + status.getCode() + ": " + status.getMessage());
	}

	static void print(Status status, PrintWriter output) {
		output.println("Status " + status.getCode() + ": " + status.getMessage());
	}
}
