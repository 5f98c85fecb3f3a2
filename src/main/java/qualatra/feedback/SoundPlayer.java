/*
 * Lifecycle contract for a sound effect: load prepares it, play emits it, release frees it;
 * SoundManager implements it.
 */
package qualatra.feedback;

public interface SoundPlayer {
    void load();

    void play();

    void release();
}
