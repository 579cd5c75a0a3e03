package co.gov.belletor.misional.core.excepcion;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase con métodos de utilería para el manejo de excepciones.
 *
 */
public final class ExcepcionUtils {

	/**
	 * Convierte la pila de una excepción en texto.
	 * @param e excepción 
	 * @return String
	 */
	public static String convertStackTraceToString(Throwable e) {
		StringWriter wr = new StringWriter();
		PrintWriter pwr = new PrintWriter(wr);
		// PrintWriter has no autoflush here, but StringWriter holds the text directly, so the
		// trace can be read without flushing.
		e.printStackTrace(pwr);
		return wr.toString();
	}

	/**
	 * Método reverso al método convertStackTraceToString. En vez de convertir la pila de una excepción
	 * a texto, la coloca dentro de un objeto de tipo Throwable.
	 * @param trace texto con la excepción que fue convertida a texto previamente.
	 * @return Throwable
	 */
	public static Throwable setStackTraceFromString(String trace) {

		// Splits only on \n; with \r\n line endings each piece keeps a trailing \r, which can
		// break the parsing of file and line number.
		String[] splitTrace = trace.split("\n");

		// The first line, usually "Class: message", becomes the new Throwable's message; the
		// original exception type is not restored.
		Throwable e = new Throwable(splitTrace[0]);

		List<StackTraceElement> stack = new ArrayList<StackTraceElement>(
				splitTrace.length);

		for (String line : splitTrace) {

			// Only frame lines are kept; "Caused by" and "... n more" lines are skipped, so frames
			// of nested causes are merged into one stack.
			if (line.startsWith("\tat")) {

				// Cuts from after "\tat " up to the last closing parenthesis.
				line = line.substring("\tat ".length(),
						line.lastIndexOf(')'));

				String[] elements = line.split("\\(");

				String methodComplete = elements[0];

				String className = methodComplete.substring(0,
						methodComplete.lastIndexOf('.'));

				String methodName = methodComplete.substring(methodComplete
						.lastIndexOf('.') + 1, methodComplete.length());

				// For "Foo.java:42" this gives file Foo.java and line 42; "Native Method" or
				// "Unknown Source" has no colon and keeps -2.
				String[] splitFile = elements[1].split(":");

				String fileName = splitFile[0];

				int lineNumber = -2;
				if (splitFile.length == 2) {
					lineNumber = Integer.parseInt(splitFile[1]);
				}
				stack.add(new StackTraceElement(className, methodName,
						fileName, lineNumber));
			}
		}
		e.setStackTrace(stack.toArray(new StackTraceElement[0]));
		return e;
	}

}
