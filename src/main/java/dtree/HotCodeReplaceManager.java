package dtree;

import com.vellelia.myerp.uicontroldesign.debug.pub.JavaDebugManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.internal.debug.core.hcr.JDIDebugHCRMessages;

/**
 * Replaces changed classes in the debugged VM.
 */
public class HotCodeReplaceManager  
{

	/**
	 * Created on the first getInstance call and kept for the life of the class. getInstance is
	 * synchronized, so concurrent first calls still build only one instance.
	 */
	private static HotCodeReplaceManager instance = null;
   
    private WorkspaceHandle workspace = new WorkspaceHandle();
   
    private ArrayList pendingChanges = new ArrayList(1);
    private ArrayList pendingRemovals= new ArrayList(1);
    
    /**
     * Class matchers by type name, cleared after each replace.
     */
    private Map matchersByName = new HashMap();
    
    /**
     * Constructs a hot code replace manager.
     */
    private HotCodeReplaceManager()
    {
    }

    /**
     * Returns the singleton.
     */
    public static synchronized HotCodeReplaceManager getInstance()
    {
        if (instance == null) {
            instance = new HotCodeReplaceManager();
        }
        return instance;
    }

    /** 
     * This method removes all classes which are not currently loaded.
     */
    private void removeUnresolvedClasses(TreeValue vm, List classes) {
        // The list is edited in place. After a removal, i and size both step back so the element
        // that moved into slot i is checked next. Example: for ["A","B","C"] with B unloaded, B is
        // removed at i=1, i drops to 0, and the next pass checks C at index 1.
        int size = classes.size();
        for (int i = 0; i < size; i++) {
            String name = (String) classes.get(i);
            List refTypes = vm.classesByName(name);
            if (refTypes.isEmpty()) {
                classes.remove(i);
                i--;
                size--;
            }
        }
    }


    /**
     * Replaces the named classes in the current VM. With no current session or no VM, failure is
     * reported for the whole list and nothing else happens.
     */
    public void doHotCodeReplace(List list) {
        // The list contains the names of the changed classes.
        if (DebugSession.controller==null || DebugSession.controller.getVirtualMachine()==null) {
           JavaDebugManager.instance.fireRedefineClassFailed(list);
            return;
        }
        TreeValue vm = DebugSession.controller.getVirtualMachine();

        // Works on a copy, so removing unloaded names never changes the caller's list.
        List classes = new ArrayList(list);
        removeUnresolvedClasses(vm, classes);
        // If none of the classes is loaded, the method returns quietly and no failure is reported.
        if (classes.isEmpty()) {
            return;
        }

        // success stays true unless redefineClasses runs and fails. restore collects the threads
        // that the tracked pass redefined.
        boolean success= true;
        List restore= new ArrayList();
        try {
        	boolean result= false;

        	// result becomes true only if the tracked pass finishes without throwing. Its failures
        	// are printed, not rethrown.
        	if (vm.canPopFrames()) {
        		try {
        			replaceClassesTracked(vm, classes, restore);
        			result= true;
        		} catch (HotCodeReplaceException e) {
        			if (shouldPrintFailure(e))
        				e.printStackTrace();
        		} catch (CoreException e) {
        			e.printStackTrace();
        		}
        	}
        	// The class bytes are redefined only when the VM can redefine classes. A false return
        	// from that step skips all frame work below.
        	if (vm.canRedefineClasses()) {
        		success= redefineClasses(vm, classes);
        	}
        	if (success) {
	        	try {
		            // After a successful tracked pass, only the recorded threads are dropped.
		            // Otherwise the untracked pass runs.
		            if (vm.canPopFrames() && result) {
		            	// drop the threads that were replaced to their frames
		            	dropFrames(restore);
		            } else {
		            	try {
		            		replaceClasses(vm, classes);
		            	} catch (CoreException e) {
		            		e.printStackTrace();
		            	}
		            }
	        	} catch (HotCodeReplaceException e) {
	        		if (shouldPrintFailure(e))
	        			e.printStackTrace();
	        	}
        	}
        } catch (HotCodeReplaceException e) {
        	// ignored
        }
        // clear the cached class matchers
        matchersByName.clear();
    }
    
    /**
     * Failures caused by a VM exception or carrying the status codes 102 or 100 are not printed.
     */
    private boolean shouldPrintFailure(HotCodeReplaceException e) {
    	return !(e.getStatus().getException() instanceof VmException)
    		&& e.getStatus().getCode() != 102 
    		&& e.getStatus().getCode() != 100;
    }

    /**
     * Redefines the classes in the target VM.
     * If the redefinition fails, the failure is reported and
     * <code>false</code> is returned.
     * Returns whether the redefinition was successful.
     */
    private boolean redefineClasses(TreeValue vm, List classes) {
        // Each error type maps to its own message. Every failure is reported for the whole list
        // and returns false.
        if (vm.canRedefineClasses()) {
            Map bytes = buildBytesMap(vm, classes);
            try {
                vm.redefineClasses(bytes);
                return true;
            } catch (UnsupportedOperationException e) {
                String detailMessage = e.getMessage();
                // If the exception has a detail message, it is formatted into the message.
                // Otherwise a generic unsupported-redefinition message is used.
                if (detailMessage != null) {
                	reportRedefineFailure(vm, classes, MessageFormat.format(
                            JDIDebugHCRMessages.JavaHotCodeReplaceManager_hcr_unsupported_operation,
                            new String[] {detailMessage}), e);
                    return false;
                }
                reportRedefineFailure(vm, classes, JDIDebugHCRMessages.JavaHotCodeReplaceManager_hcr_unsupported_redefinition, e);                
                return false;
            } catch (NoClassDefFoundError e) {
                reportRedefineFailure(vm, classes, JDIDebugHCRMessages.JavaHotCodeReplaceManager_hcr_bad_bytes,  e);                
                return false;
            } catch(VerifyError e) {
                reportRedefineFailure(vm, classes, JDIDebugHCRMessages.JavaHotCodeReplaceManager_hcr_verify_error, e);                
                return false;
            } catch(UnsupportedClassVersionError e) {
                reportRedefineFailure(vm, classes, JDIDebugHCRMessages.JavaHotCodeReplaceManager_hcr_unsupported_class_version,  e);                
                return false;
            } catch(ClassFormatError e) {
                reportRedefineFailure(vm, classes, JDIDebugHCRMessages.JavaHotCodeReplaceManager_hcr_class_format_error,  e);                
                return false;
            } catch(ClassCircularityError e) {
                reportRedefineFailure(vm, classes, JDIDebugHCRMessages.JavaHotCodeReplaceManager_hcr_class_circularity_error,  e);                
                return false;
            } catch (RuntimeException e) {
                reportRedefineFailure(vm, classes,
                        JDIDebugHCRMessages.JavaHotCodeReplaceManager_hcr_failed, e);
                return false;
            }
        }

        // Reached when the VM cannot redefine classes. No failure is reported here.
        return false;
    }
    
    /**
     * Notification that hot code replace failed
     */
    private void reportRedefineFailure(TreeValue vm, List qualifiedNames, String message, Throwable e) {
    	// Prints the message and trace, then notifies listeners with every name in the batch.
    	System.out.println(message);
    	e.printStackTrace();
    	JavaDebugManager.instance.fireRedefineClassFailed(qualifiedNames);
    }

    /**
     * Builds the map of loaded class references to byte arrays to be
     * hot swapped.
     */
    private Map buildBytesMap(TreeValue vm,List classes) {
        // Every loaded reference for a name maps to the same byte array. A name with no loaded
        // references adds nothing, and the bytes may be null if reading the file failed.
        Map map = new HashMap(classes.size());
        for (Iterator iter = classes.iterator(); iter.hasNext();) {
            String className = (String) iter.next();
            List rfList= vm.classesByName(className);
            byte[] bytes= getBytesFromFile(className);
            for (Iterator j= rfList.iterator(); j.hasNext();) {
            	ClassRef ref = (ClassRef) j.next();
                map.put(ref, bytes);
            }
        }
        return map;
    }

    /**
     * Reads a whole class file. Any exception, including a short read, prints a note and returns
     * null.
     */
    private byte[] getBytesFromFile(String filename) {
        try {
        	File file = new File(JavaDebugManager.instance.getClassFilePath(filename));
        	System.out.println(file);
        	try (BufferedInputStream is= new BufferedInputStream(new FileInputStream(file))) {
        	// The array size comes from available(). A read that returns fewer bytes than that is
        	// treated as a failure.
        	long len= is.available();
            byte[] bytes= new byte[(int)len];
            
    		if (is.read(bytes) != len) {
    			throw new IOException("Could not completely read file " + file); //$NON-NLS-1$
    		}
            
    		return bytes;
        	}
        } catch (Exception e) {
        	System.out.println("error occurs in _ClassTransformer!"+e.getClass().getName());
        }
        return null;
    }

    /**
     * Redefines the matching frames of the suspended threads.
     */
    protected void replaceClasses(TreeValue vm, List classes) throws HotCodeReplaceException, CoreException {
        // A VmException on one thread is printed, and the loop moves on to the next frame.
        List suspendedFrames= findSuspendedFrames(vm.allThreads(), classes);
        
        ResourceEvent frame = null;
        Iterator iter = suspendedFrames.iterator();
        while (iter.hasNext()) {
            try {
                frame = (ResourceEvent) iter.next();
                frame.getThread().popFrames(frame);
            } catch (VmException e) {
                e.printStackTrace();
                continue;
            }
        }
    }

    /**
     * The same as above but track which threads where actually replaced.
     */
    protected void replaceClassesTracked(TreeValue vm, List classes, List restore) throws HotCodeReplaceException, CoreException {
        // A thread is added to restore only after its redefine returns normally. On
        // InvalidRedefinitionException, one earlier entry for the same thread is removed. Other
        // exceptions propagate, and restore keeps whatever was added so far.
        List suspendedFrames= findSuspendedFrames(vm.allThreads(), classes);
        
        ResourceEvent frame = null;
        Iterator iter = suspendedFrames.iterator();
        while (iter.hasNext()) {
            try {
                frame  = (ResourceEvent) iter.next();
                frame.getThread().popFrames(frame);
                restore.add(frame.getThread());
            } catch (VmException e) {
                e.printStackTrace();
                continue;
            } catch (InvalidRedefinitionException e) {
            	restore.remove(frame.getThread());
            	e.printStackTrace();
               continue;
            }
        }
    }

    /** 
     * Returns, for each suspended thread, the frame that belongs to one of
     * the given classes, if there is one.
     */
    protected List findSuspendedFrames(List allThreads, List allClasses) {
        // Adds at most one frame per suspended thread. Threads that are not suspended are skipped.
        ArrayList list = new ArrayList();
        int size = allThreads.size();
        for (int i = 0; i < size; i++) {
            TreeThread threadRef = (TreeThread)allThreads.get(i);
            if (threadRef.isSuspended()) {
                ResourceEvent matchingFrame = findFrameForClasses(threadRef, allClasses);
                if (matchingFrame != null) {
                    list.add(matchingFrame);
                }
            }
        }

        return list;
    }

    /**
     * Returns the first frame, searching from the last one, that belongs to one of the
     * given classes and is a constructor or accepted by the class matcher;
     * <code>null</code> if there is none.
     */
    protected ResourceEvent findFrameForClasses(TreeThread threadRef, List allClasses) {
        List frames = null;
		try {
			frames = threadRef.getFrames();
		} catch (VmException e) {
			e.printStackTrace();
			return null;
		}
        String clazz = null;
        // The scan runs from the highest frame index down to 0. Constructor frames are accepted
        // without asking the matcher.
        for (int i = frames.size()-1; i >= 0; i--) {
            ResourceEvent frame = (ResourceEvent) frames.get(i);
            if (isFrameForClasses(frame, allClasses)) {
            	clazz=frame.getLocation().getDeclaringType().name();
            	ClassMatcher matcher= getMatcherFor(clazz);
                if (frame.getLocation().getMethod().isConstructor() || matcher.matches(clazz, frame.getLocation().getMethod().name(), frame.getLocation().getMethod().signature())) {
                	return frame;
                }
            }
        }
         
        return null;
    }
    
    /**
     * One matcher is cached per type name until doHotCodeReplace clears the map.
     */
    private ClassMatcher getMatcherFor(String typeName) {
        ClassMatcher matcher= (ClassMatcher)matchersByName.get(typeName);
        if (matcher == null) {
            matcher= new ClassMatcher(typeName);
            matchersByName.put(typeName, matcher);
        }
        return matcher;
    }

    /**
     * Returns if this context is for one of the classes in
     * the given list; for nested classes the outer class name is compared.
     */
    protected boolean isFrameForClasses(ResourceEvent frame, List allClasses) {
        // Only the part before the first '$' of a listed name is compared with the frame type.
        // Example: listed "a.B$C$D" matches a frame of type "a.B".
        String typeName = frame.getLocation().getDeclaringType().name();
        String allClass= null;
        for (Iterator iter= allClasses.iterator(); iter.hasNext();) {
            allClass= (String) iter.next();
            if (allClass.equals(typeName)) {
                return true;
            }
            int index= allClass.indexOf('$');
            if (index > -1 && typeName.equals(allClass.substring(0, index))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drop to frames.
     */
    protected void dropFrames(List threads) {
        // A failure on one thread is printed, and the remaining threads are still dropped.
        Iterator iter = threads.iterator();
        while (iter.hasNext()) {
            try {
            	TreeThread dropped= (TreeThread) iter.next();
                DebugSession.controller.dropFrame(dropped); 
            } catch (Throwable t) {
            	t.printStackTrace();
            }
        }
    }
}
