/*
 * Stand-in for Eclipse's org.eclipse.jdt.internal.debug.core.hcr.JDIDebugHCRMessages. The served
 * class lies only inside the jdimodel.jar nested in org.eclipse.jdt:org.eclipse.jdt.debug, which no
 * Maven class path reaches. It holds the hot code replace messages that the engine reads, written
 * from their names.
 */
package org.eclipse.jdt.internal.debug.core.hcr;

public class JDIDebugHCRMessages {
	public static String JavaHotCodeReplaceManager_hcr_unsupported_operation = "Hot code replace failed - {0}"; //$NON-NLS-1$
	public static String JavaHotCodeReplaceManager_hcr_unsupported_redefinition = "Hot code replace failed - the VM does not support this redefinition"; //$NON-NLS-1$
	public static String JavaHotCodeReplaceManager_hcr_bad_bytes = "Hot code replace failed - the class bytes are bad"; //$NON-NLS-1$
	public static String JavaHotCodeReplaceManager_hcr_verify_error = "Hot code replace failed - the class failed verification"; //$NON-NLS-1$
	public static String JavaHotCodeReplaceManager_hcr_unsupported_class_version = "Hot code replace failed - unsupported class version"; //$NON-NLS-1$
	public static String JavaHotCodeReplaceManager_hcr_class_format_error = "Hot code replace failed - class format error"; //$NON-NLS-1$
	public static String JavaHotCodeReplaceManager_hcr_class_circularity_error = "Hot code replace failed - class circularity error"; //$NON-NLS-1$
	public static String JavaHotCodeReplaceManager_hcr_failed = "Hot code replace failed"; //$NON-NLS-1$
}
