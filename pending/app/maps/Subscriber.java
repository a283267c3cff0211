/*
 * Marks a Listener subtype that adds no members of its own.
 */
package app.maps;

import events.Listener;

public interface Subscriber extends Listener {

}
