/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.ArrayList;
import java.util.List;

import com.gensym.com.ActiveXException;
import com.gensym.com.Variant;

/** A COM collection: items by index from 0; an index out of range fails as a COM call would. */
public class AxCollection<T> {

	protected final List<T> items = new ArrayList<T>();

	public int getAxCount() throws ActiveXException {
		return items.size();
	}

	public T getAxItem(int index) throws ActiveXException {
		if (index < 0 || index >= items.size()) {
			throw new ActiveXException("Index out of range: " + index);
		}
		return items.get(index);
	}

	public T getAxItem(Variant index) throws ActiveXException {
		return getAxItem(index.getIntValue());
	}

	public int IndexOf(T item) throws ActiveXException {
		return items.indexOf(item);
	}

	public void Remove(int index) throws ActiveXException {
		items.remove(getAxItem(index));
	}

	public void Remove(Variant index) throws ActiveXException {
		Remove(index.getIntValue());
	}

	public void Clear() throws ActiveXException {
		items.clear();
	}

	void add(T item) {
		items.add(item);
	}
}
