/*
 * Mutable holder of app open and exit times plus a first-open flag; it is not Serializable and has
 * no JSON mapping.
 */
package com.app.models.data;

public class StaticClassHashMapObject {

	/**
	 * Sets only the exit time and the first-open flag; lastOpenTime stays 0 until setLastOpenTime
	 * is called.
	 */
	public StaticClassHashMapObject(long lastExitTime, boolean isFirstOpen) {
		this.lastExitTime = lastExitTime;
		this.isFirstOpen = isFirstOpen;
	}

	long lastOpenTime;
	long lastExitTime;
	boolean isFirstOpen;

	public long getLastOpenTime() {
		return lastOpenTime;
	}

	public void setLastOpenTime(long lastOpenTime) {
		this.lastOpenTime = lastOpenTime;
	}

	public long getLastExitTime() {
		return lastExitTime;
	}

	public void setLastExitTime(long lastExitTime) {
		this.lastExitTime = lastExitTime;
	}

	public boolean isFirstOpen() {
		return isFirstOpen;
	}

	public void setFirstOpen(boolean isFirstOpen) {
		this.isFirstOpen = isFirstOpen;
	}
}
