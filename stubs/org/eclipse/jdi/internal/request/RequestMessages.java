/*
 * Stand-in for Eclipse's org.eclipse.jdi.internal.request.RequestMessages. The served class lies
 * only inside the jdimodel.jar nested in org.eclipse.jdt:org.eclipse.jdt.debug, which no Maven
 * class path reaches. It holds the messages that the engine reads, written from their names.
 */
package org.eclipse.jdi.internal.request;

public class RequestMessages {
	public static String EventRequestManagerImpl_EventRequest_type_of__0__is_unknown_1 = "EventRequest type of {0} is unknown"; //$NON-NLS-1$
	public static String EventRequestManagerImpl_Got_event_of_unknown_type_2 = "Got event of unknown type"; //$NON-NLS-1$
}
