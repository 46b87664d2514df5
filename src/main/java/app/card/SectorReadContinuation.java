package app.card;

import android.nfc.tech.MifareClassic;

import java.util.Iterator;
import java.util.List;

/**
 * Holds decodeCardSectors' locals across suspension points so the loop over sectors and blocks
 * resumes where it stopped.
 */
public final class SectorReadContinuation extends k7.c {
    public MifareClassic card;
    public List sectors;
    public Iterator blockIterator;
    public int blockIndex;
    public int blockCount;
    public Object result;
    public final CardSectorDecoder owner;
    public Iterator sectorIterator;
    public int retryCount;
    public int sectorIndex;
    public int label;
    public CardSectorDecoder sectorReader;

    public SectorReadContinuation(CardSectorDecoder sectorReader, i7.e continuation) {
        super(continuation);
        this.owner = sectorReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells decodeCardSectors it is resuming with this frame. It
        // then restores saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decodeCardSectors(null, null, this);
    }
}
