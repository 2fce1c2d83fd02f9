/*
 * Lets objects subscribe to named actions without being kept alive by the registry: each action
 * maps weak references to listeners onto the name of a method, and dispatch calls that public
 * one-Object-argument method by reflection with the message. A live listener has at most one entry
 * per action, since register replaces its callback name; entries whose listener was collected are
 * skipped but stay until removed.
 */
package com.galmera.lailai.utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WeakCallbackRegistry {
	/**
	 * WeakReference keys compare by identity, so the methods below walk the key set and match on
	 * get() == listener.
	 */
	private Map<String, Map<WeakReference<Object>, String>> listeners;	
	
	public WeakCallbackRegistry() {		
		listeners = new HashMap<String, Map<WeakReference<Object>, String>>();
	}
	
	public void dispatch(String action, Object message) {
		Map<WeakReference<Object>, String> targets = listeners.get(action);
		if(targets == null)
			return;
		
		Set<WeakReference<Object>> keys = targets.keySet();
		for(WeakReference<Object> key:keys) {
			if(key == null) {
				continue;
			}
			
			Object target = key.get();
			
			if(target == null) {
				continue;
			}
			
			String callback = targets.get(key);
			
			Class<?> cls = target.getClass();
					
			try {
				// getMethod finds only public methods, inherited ones included, that take exactly
				// one Object parameter; any lookup or invocation failure is printed and dispatch
				// moves on to the next listener.
				Method mm = cls.getMethod(callback, Object.class);		
				mm.invoke(target, message);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}							
		}				
	}
	
	public void unregister(Object listener, String action) {
		
		Map<WeakReference<Object>, String> targets = listeners.get(action);
		
		if(targets == null) {
			return;
		} else {
			Set<WeakReference<Object>> keys = targets.keySet();

			for(WeakReference<Object> key:keys) {
				if(key == null) {
					continue;
				}
				if(key.get() == listener) {
					// Breaking right after the removal means the key-set iterator is never
					// advanced after the map changes.
					targets.remove(key);
					break;
				}
			}
			
			// An action left with no listeners is dropped, so dispatch returns early at its null
			// check.
			if(targets.size() == 0) {
				listeners.remove(action);
			}			
		}
	}
	
	public void unregisterAll(Object listener) {	
		Set<String> set = new HashSet<String>(listeners.keySet());
		
		for(String action:set) {
			Map<WeakReference<Object>, String> targets = listeners.get(action);
			
			if(targets == null) {
				continue;
			}
			
			Set<WeakReference<Object>> keys = targets.keySet();

			for(WeakReference<Object> key:keys) {
				if(key == null) {
					continue;
				}
				if(key.get() == listener) {
					targets.remove(key);
					break;
				}
			}
			
			// The loop walks a copy of the actions, so an emptied one can be removed and the
			// listener's other actions are still visited.
			if(targets.size() == 0) {
				listeners.remove(action);
			}						
		}
	}
		
	public void register(Object listener, String action, String callback) {
		
		Map<WeakReference<Object>, String> targets = listeners.get(action);
		
		if(targets != null) {
			boolean found = false;
			
			Set<WeakReference<Object>> keys = targets.keySet();
			
			for(WeakReference<Object> key:keys) {
				if(key == null) {
					continue;
				}
				
				if((key.get() == listener)) {
					found = true;
					// The existing reference is put back with the new callback name, so a second
					// registration replaces the first instead of adding another entry.
					targets.remove(key);
					targets.put(key, callback);
					break;
				}
			}
			
			if(!found) {
				WeakReference<Object> r = new WeakReference<Object>(listener);		
				targets.put(r, callback);				
			}
			
		}
		else {
			Map<WeakReference<Object>, String> o = new HashMap<WeakReference<Object>, String>();
			WeakReference<Object> r = new WeakReference<Object>(listener);
			o.put(r, callback);
			
			listeners.put(action, o);
		}
	}
	
	
}
