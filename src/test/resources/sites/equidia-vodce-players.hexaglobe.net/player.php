<html><body><div id="player"></div><script>player_hls("https://equidia-live.hexaglobe.net/racingmag/index.m3u8");</script></body></html>
