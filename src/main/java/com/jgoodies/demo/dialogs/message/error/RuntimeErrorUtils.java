package com.jgoodies.demo.dialogs.message.error;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;

/**
 * Utility class.
 */
final class RuntimeErrorUtils {

	static String createDemoProblemReport() {
		return buildProblemReportText(createDemoException());
	}

	/**
	 * Builds the problem report text.
	 *
	 * @param exception   the exception
	 * @return the problem report text
	 */
	static String buildProblemReportText(Throwable exception) {
		StringWriter sw = new StringWriter();
		// Placeholder header line; the timestamp follows on the next line, then a blank line
		// before the stack trace.
		sw.write("<Application Name> <Version> <Build>\n");
		sw.write(LocalDateTime.now().toString());
		sw.write("\n\n");
		// The stack trace, including any causes, is written into the same buffer, so the report
		// holds the header followed by the full trace.
		exception.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	static Throwable createDemoException() {
		try {
			// Integer.valueOf throws NumberFormatException for "Three", so the catch always
			// returns; the null return below is never reached by this input.
			System.out.println(Integer.valueOf("Three"));
		} catch (Exception ex) {
			return ex;
		}

		return null;
	}

}
