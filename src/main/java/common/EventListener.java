package common;

import y2.l_2;

/**
 * A listener registered with the analytics bridge for one origin.
 */
public interface EventListener extends l_2 {
}
