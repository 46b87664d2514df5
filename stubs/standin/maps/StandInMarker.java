package standin.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A marker of the stand-in map: the renderer's half of the real Marker class (its state, read and
 * written through the renderer interface the real Marker calls).
 */
public final class StandInMarker {
    final StandInMap map;
    final String id;
    final zzah proxy;
    LatLng position;
    String title, snippet;
    Object icon, tag;
    boolean visible, flat, draggable, infoWindowShown;
    float alpha, rotation, zIndex, anchorU, anchorV;

    StandInMarker(StandInMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
        this.visible = options.isVisible();
        this.flat = options.isFlat();
        this.draggable = options.isDraggable();
        this.alpha = options.getAlpha();
        this.rotation = options.getRotation();
        this.zIndex = options.getZIndex();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.proxy = StandInMap.markerProxy(this);
    }

    public String id() {
        return id;
    }

    public LatLng position() {
        return position;
    }

    public String title() {
        return title;
    }

    /** What made the marker's icon (e.g. "zze" with a hue for defaultMarker(hue), "zzg" for a bitmap). */
    public StandInMap.Icon icon() {
        return icon instanceof StandInMap.Icon ? (StandInMap.Icon) icon : null;
    }

    /** The on-screen position of the marker, in the map view's pixels. */
    public android.graphics.Point screenPosition() {
        return map.toScreen(position);
    }

    Object onCall(Method method, Object[] args) {
        switch (method.getName()) {
            case "zzd": return alpha;
            case "zze": return rotation;
            case "zzf": return zIndex;
            case "zzg": return id.hashCode();
            case "zzh": return ObjectWrapper.wrap(icon);
            case "zzi": return ObjectWrapper.wrap(tag);
            case "zzj": return position;
            case "zzk": return id;
            case "zzl": return snippet;
            case "zzm": return title;
            case "zzn": infoWindowShown = false; return null;
            case "zzo": map.remove(this); visible = false; return null;
            case "zzp": alpha = (Float) args[0]; return null;
            case "zzq": anchorU = (Float) args[0]; anchorV = (Float) args[1]; return null;
            case "zzr": draggable = (Boolean) args[0]; return null;
            case "zzs": flat = (Boolean) args[0]; return null;
            case "zzt": icon = args[0] == null ? null : ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
            case "zzw": position = (LatLng) args[0]; return null;
            case "zzx": rotation = (Float) args[0]; return null;
            case "zzy": snippet = (String) args[0]; return null;
            case "zzz": tag = args[0] == null ? null : ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
            case "zzA": title = (String) args[0]; return null;
            case "zzB": visible = (Boolean) args[0]; return null;
            case "zzC": zIndex = (Float) args[0]; return null;
            case "zzD": infoWindowShown = true; return null;
            case "zzE": {
                Object other = args[0];
                return other != null && Proxy.isProxyClass(other.getClass()) && other == proxy;
            }
            case "zzF": return draggable;
            case "zzG": return flat;
            case "zzH": return infoWindowShown;
            case "zzI": return visible;
            default: return StandInMap.defaultValue(method.getReturnType());
        }
    }
}
