/*
 * Notified when a slide ends; true marks the collapse animation.
 */
package com.app.animators;

public interface SideListAnimatorInterface {
	public void onAnimationCompleted(boolean isCloseAnimation);
}
