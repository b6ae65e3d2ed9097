// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.entity.layer;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;

/** Entities in the order they were added; the game finds some by counting back from the end. */
public class Layer extends Entity {
	private final List<Entity> mEntities = new ArrayList<Entity>();

	public Layer() {
		super(0, 0);
	}

	public void addEntity(final Entity pEntity) {
		this.mEntities.add(pEntity);
	}

	public boolean removeEntity(final Entity pEntity) {
		return this.mEntities.remove(pEntity);
	}

	public void replaceEntity(final int pIndex, final Entity pEntity) {
		this.mEntities.set(pIndex, pEntity);
	}

	public int getEntityCount() {
		return this.mEntities.size();
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (Entity entity : new ArrayList<Entity>(this.mEntities)) {
			entity.onUpdate(pSecondsElapsed);
		}
	}
}
